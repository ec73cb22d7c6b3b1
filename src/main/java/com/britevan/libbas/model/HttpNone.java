package com.britevan.libbas.model;

/** The payload of a reply that carries no object. */
public class HttpNone {
}
