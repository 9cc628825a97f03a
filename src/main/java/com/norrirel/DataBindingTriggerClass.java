package com.norrirel;

/**
 * A dummy data binding trigger class.
 */
public class DataBindingTriggerClass {
}
