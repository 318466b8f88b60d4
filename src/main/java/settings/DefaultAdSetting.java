package settings;

/** The per-screen native ad setting used when remote config gives no override. */
public final class DefaultAdSetting {
    public static final DefaultAdSetting INSTANCE = new DefaultAdSetting();

    private DefaultAdSetting() {
    }
}
