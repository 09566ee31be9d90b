/*
 * Accepts minimum and maximum width and height bounds from a caller.
 */
package app.view;

public interface SizeListener {

    void setMinimumSize(int width, int height);
    void setMaximumSize(int width, int height);
}
