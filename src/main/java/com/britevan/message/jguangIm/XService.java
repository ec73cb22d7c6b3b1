/*
 * Holds an empty public class with no members or behavior.
 */
package com.britevan.message.jguangIm;

public class XService {
}
