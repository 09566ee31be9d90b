/*
 * Holds an item's name and its minimum and maximum price, kept as strings exactly as passed in,
 * such as "10" and "20".
 */
package model;

/**
 * Category item with a price range.
 */
public class Item {

    public String name;

    public String minPrice;

    public String maxPrice;

    public Item(String name, String minPrice, String maxPrice) {
        this.name = name;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public String getName() {
        return name;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }
}
