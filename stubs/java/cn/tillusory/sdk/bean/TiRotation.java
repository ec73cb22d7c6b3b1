/* Stand-in for the Tillusory beauty SDK (cn.tillusory), which is not served: a frame's rotation. */
package cn.tillusory.sdk.bean;

public enum TiRotation {
    CLOCKWISE_ROTATION_0(0), CLOCKWISE_ROTATION_90(90), CLOCKWISE_ROTATION_180(180), CLOCKWISE_ROTATION_270(270);

    private final int value;

    TiRotation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TiRotation fromValue(int value) {
        for (TiRotation r : values()) {
            if (r.value == ((value % 360) + 360) % 360) return r;
        }
        return CLOCKWISE_ROTATION_0;
    }
}
