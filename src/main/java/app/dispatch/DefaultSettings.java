/*
 * Builds one shared, immutable preview configuration when the class loads: a size selector,
 * surface priority 2, target aspect ratio 0 and the preview capture type go into a builder's
 * mutable options, which are then frozen and wrapped as the public PreviewSettings.
 */
package app.dispatch;

import capture.CaptureType;
import capture.FrozenOptions;
import capture.MutableOptions;
import capture.OutputOptions;
import capture.PreviewSettings;
import capture.UseCaseOptions;
import resolution.SizeSelector;
import resolution.SizeStrategy;

public final class DefaultSettings {
   public static final PreviewSettings settings;

   static {
      SizeSelector sizeSelector = new SizeSelector(SizeStrategy.PREFERRED, SizeStrategy.FALLBACK, 0);
      ConfigBuilder builder = new ConfigBuilder(2);
      MutableOptions options = builder.options;
      options.put(UseCaseOptions.SURFACE_PRIORITY, 2);
      options.put(OutputOptions.TARGET_ASPECT_RATIO, 0);
      options.put(OutputOptions.SIZE_SELECTOR, sizeSelector);
      options.put(UseCaseOptions.CAPTURE_TYPE, CaptureType.PREVIEW);
      settings = new PreviewSettings(FrozenOptions.from(options));
   }
}
