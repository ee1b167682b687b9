/*
 * Maps layout resource ids and view tags to the data-binding classes for seven layouts.
 * layoutIdMap turns an R.layout id into a local code from 1 to 7. getDataBinder switches on that
 * code, checks the root view's tag against one expected string, and then constructs the matching
 * binding. LayoutTagLookup.tagToLayoutId maps the same tag strings back to R.layout ids for
 * getLayoutId, so the two tables and the switch must stay in step. collectDependencies returns the
 * base adapters mapper as the only dependency of this mapper.
 */
package com.solnero.translation;

import util.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.LinearPagerBinding;
import app.databinding.TextTransBinding;
import app.databinding.TextTransTranslateBinding;
import app.databinding.ThreeLinearBinding;
import app.databinding.WebViewBinding;
import app.databinding.ThreeImageBinding;
import app.databinding.TitleContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
     * to mean an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYTEXTTRANS = 2;

    private static final int LAYOUT_ACTIVITYTEXTTRANSRESULT = 3;

    private static final int LAYOUT_ACTIVITYWEB = 4;

    private static final int LAYOUT_DIALOGPROTOCOL = 5;

    private static final int LAYOUT_FRAGMENTHOME = 6;

    private static final int LAYOUT_FRAGMENTMINE = 7;

    /**
     * Keyed by R.layout id and valued by the local code; the capacity of 7 matches the seven
     * entries put in the static block.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(7);
    static {
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_text_trans, LAYOUT_ACTIVITYTEXTTRANS);
        layoutIdMap.put(R.layout.activity_text_trans_result, LAYOUT_ACTIVITYTEXTTRANSRESULT);
        layoutIdMap.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        layoutIdMap.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
        layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdMap.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for its single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_home gives 6 and selects the ThreeImageBinding case,
        // while a layout id not in the map gives 0 and falls through to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on the root view is what confirms the layout variant, so a view without a
            // tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Only this exact string matches; any other tag, including one with a
                    // different numeric suffix, throws IllegalArgumentException with the received
                    // tag in its message.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new LinearPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYTEXTTRANS: {
                    if ("layout/activity_text_trans_0".equals(tag)) {
                        return new TextTransTranslateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_text_trans is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYTEXTTRANSRESULT: {
                    if ("layout/activity_text_trans_result_0".equals(tag)) {
                        return new TextTransBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_text_trans_result is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_web is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOGPROTOCOL: {
                    if ("layout/dialog_protocol_0".equals(tag)) {
                        return new TitleContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_protocol is invalid. Received: ", tag));
                }
                // The binding class names here do not follow the layout names, so renaming either
                // one means updating its case by hand.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new ThreeImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new ThreeLinearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_mine is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutIdMap has no entry for layoutId.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException;
        // unknown tags yield 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout whose first view has a tag,
            // the method still returns null, since no case builds a binding from a view array.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of layoutIdMap's keys: each key is a tag string tested in getDataBinder, and each
     * value is the R.layout id that getLayoutId returns for it.
     */
    public static class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

        static {
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_text_trans_0", R.layout.activity_text_trans);
            tagToLayoutId.put("layout/activity_text_trans_result_0", R.layout.activity_text_trans_result);
            tagToLayoutId.put("layout/activity_web_0", R.layout.activity_web);
            tagToLayoutId.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
        }
    }
}
