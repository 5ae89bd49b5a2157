/*
 * Lists the purchasable plans, each with its store product id and its position in the product list
 * it belongs to.
 */
package app.subscription;

/**
 * The plans of the subscription screen: the store product id and the plan's index in its product
 * list (subscriptions weekly, monthly, yearly; the in-app list holds only the lifetime plan).
 */
public enum SubscriptionPlan {
    /**
     * selectedIndex is only unique within one list: WeeklyNew and LifeTime are both 0 because they
     * sit in different lists.
     */
    WeeklyNew("weekly_plan", 0),
    MonthlyNew("mothly_plan", 1),
    YearlyNew("yearly_plan", 2),
    LifeTime("lifetime_plan", 0);

    public final String productId;
    public final int selectedIndex;

    SubscriptionPlan(String productId, int selectedIndex) {
        this.productId = productId;
        this.selectedIndex = selectedIndex;
    }
}
