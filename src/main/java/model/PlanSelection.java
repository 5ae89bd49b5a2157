package model;

public final class PlanSelection {

    public Object value;

    public PlanSelection(int kind) {
    }
}
