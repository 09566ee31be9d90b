package model;

/**
 * Banner shown on the home screen.
 */
public class Banner {

    public int imageId;

    public Banner(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }
}
