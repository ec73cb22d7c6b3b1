/*
 * Empty marker interface that KlcOnCloudEventListenerImpl implements alongside the Agora engine
 * event handler.
 */
package com.britevan.livecloud.base;

public interface KlcOnCloudEventListener {
}
