/*
 * Serializable holder for a message's type, subType and generic data payload.
 */
package com.britevan.base.socket;

import java.io.Serializable;

public class Rparam<T> implements Serializable {

    private String type;
    private String subType;

    private T data;
}
