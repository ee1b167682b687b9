package com.solnero.translation.network.bean;

/**
 * One alignment entry of a translation result; the app reads none of its fields.
 */
public class Align {
}
