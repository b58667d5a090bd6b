package io.galvira;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Adds nothing to CaptureActivity; it only provides a separate class name.
 */
public class CaptureActivityAnyOrientation extends CaptureActivity {
}
