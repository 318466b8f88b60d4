package app.history;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;

    static {
        // Maps the enum ordinal to its switch case label
        int[] switchMap = new int[androidx.lifecycle.Lifecycle.State.values().length];
        // A NoSuchFieldError is ignored. Every other ordinal keeps 0, so only one maps to case 1.
        try {
            switchMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$p_2 = switchMap;
    }
}
