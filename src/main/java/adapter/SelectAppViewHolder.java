package adapter;

/** Row holder of the overlay smart menu's lists; nothing reads its DEFAULT_VALUE. */
public final class SelectAppViewHolder {
    public static final int DEFAULT_VALUE = 0;
}
