/*
 * Holds a single public string field named value and nothing else.
 */
package com.britevan.libbas.model;

public class SingleString {
    public String value;
}
