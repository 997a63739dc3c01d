/*
 * Declares an empty public class with no fields or methods.
 */
package com.bratatix.caddyup;

public class DataBindingInfo {}
