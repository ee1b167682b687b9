package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    /**
     * Stays null until onCreateView runs, and is reassigned each time the view is recreated.
     */
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        binding = DataBindingUtil.bind(view);
        // The field is assigned first, so subclasses can read it or the argument here.
        bindViews(binding);
        return view;
    }

    /**
     * Creates an intent for the given activity class with the given extras and starts it.
     *
     * @param cls    class of the activity to start
     * @param bundle extras to put into the intent
     */
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public abstract int getLayoutId();

    public abstract void bindViews(T binding);
}
