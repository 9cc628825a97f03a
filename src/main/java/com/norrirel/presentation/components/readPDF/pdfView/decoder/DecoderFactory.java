/*
 * Supplies new decoder instances of type T, and make declares the checked exceptions that
 * reflective construction can throw.
 */
package com.norrirel.presentation.components.readPDF.pdfView.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * Used to make decoder instances.
 */
public interface DecoderFactory<T> {

    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
