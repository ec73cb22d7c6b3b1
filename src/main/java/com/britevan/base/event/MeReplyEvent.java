/*
 * Event carrying a single position value, read and written directly through its public field.
 */
package com.britevan.base.event;

public class MeReplyEvent {

    public int position;
}
