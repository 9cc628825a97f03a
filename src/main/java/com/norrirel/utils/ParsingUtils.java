/*
 * Empty utility class that declares no members and holds no state.
 */
package com.norrirel.utils;

public class ParsingUtils {
}
