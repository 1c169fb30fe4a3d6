package teldabex.apubiswasbanglacinemasongs.Model;

/**
 * One video category: the name shown in the list and the id passed on to VideoItemActivity.
 */
public class Category {
    private String name;
    /**
     * The tests expect row n, counted from 1, to carry id n, from 1 to 10.
     */
    private int id;

    public Category(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
