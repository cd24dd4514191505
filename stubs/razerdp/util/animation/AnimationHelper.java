// Stand-in for BasePopup 2.x AnimationHelper: builds the show/dismiss Animation of a popup.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    private static final long DURATION = 300;

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static class AnimationBuilder {

        private TranslationConfig translation;

        public AnimationBuilder withTranslation(TranslationConfig config) {
            translation = config;
            return this;
        }

        public Animation toShow() {
            return build();
        }

        public Animation toDismiss() {
            return build();
        }

        private Animation build() {
            TranslationConfig c = translation != null ? translation : TranslationConfig.FROM_BOTTOM;
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, c.fromX, Animation.RELATIVE_TO_SELF, c.toX,
                    Animation.RELATIVE_TO_SELF, c.fromY, Animation.RELATIVE_TO_SELF, c.toY);
            animation.setDuration(DURATION);
            animation.setFillAfter(true);
            return animation;
        }
    }
}
