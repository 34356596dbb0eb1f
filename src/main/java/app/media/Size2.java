/*
 * Serializable width and height pair; the no-argument constructor leaves both at 0.
 */
package app.media;

import java.io.Serializable;

public final class Size2 implements Serializable {
    private static final long serialVersionUID = 1;

    private int width;
    private int height;

    public Size2() {
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isValid() {
        // Both sides must be strictly positive, so the 0x0 default or a 10x0 size is invalid.
        return this.width > 0 && this.height > 0;
    }

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
