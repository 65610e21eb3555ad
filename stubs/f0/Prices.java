// Billing stand-in: the subscription prices; no store connection here, so no price is known.
package f0;

public final class Prices {
    public static String weeklyPrice = "--";
    public static String monthlyPrice = "--";
    public static String yearlyPrice = "--";

    private Prices() {
    }
}
