package app.state;

/**
 * Set by the crop screen when it closes, so the OCR result screen it returns to shows the cropped
 * photo instead of the one it had.
 */
public final class CropState {
    public static boolean returnedFromCrop;

    private CropState() {
    }
}
