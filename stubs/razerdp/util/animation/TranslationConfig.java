// Stand-in for BasePopup 2.x TranslationConfig: a slide of the popup content, in fractions of its own size.
package razerdp.util.animation;

public class TranslationConfig {

    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(0, 0, 1, 0);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0, 0, 0, 1);
    public static final TranslationConfig FROM_TOP = new TranslationConfig(0, 0, -1, 0);
    public static final TranslationConfig TO_TOP = new TranslationConfig(0, 0, 0, -1);

    final float fromX;
    final float toX;
    final float fromY;
    final float toY;

    TranslationConfig(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
}
