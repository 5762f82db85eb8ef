/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaldeno.masterwordconversion;

public class DataBindingInfo {
}
