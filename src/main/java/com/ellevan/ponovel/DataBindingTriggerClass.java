/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ellevan.ponovel;

public class DataBindingTriggerClass {

}
