/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.elrevo.six;

public class DataBindingTriggerClass {
}
