package com.britevan.base.event;

/** The remark name of a user was changed. */
public class RemarkModifyEvent {
}
