/*
 * Draws one edge of a shape as a straight line with a rounded cut-out for a circular button of
 * fabDiameter plus fabMargin on each side. The cut-out is centred at the edge's center shifted by
 * horizontalOffset. getEdgePath draws a line, a rounded corner, then either one cradle arc or two
 * arcs joined by a line, then the mirrored corner and a line to the end. interpolation scales the
 * corner radii and moves the vertical offset toward the cradle radius, so at 0 the edge is
 * straight. Setters change fields that are read on the next getEdgePath call.
 */
package shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

/**
 * An EdgeTreatment that draws a cradle cut-out for a floating action button.
 */
public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

  public static final int QUARTER_TURN_DEGREES = 90;
  public static final int HALF_TURN_DEGREES = 180;
  public static final int THREE_QUARTER_TURN_DEGREES = 270;
  public static final int SEMICIRCLE_DEGREES = 180;
  /**
   * Extra degrees added to the cradle start angle, used only in the two-arc case.
   */
  public static final float CRADLE_ANGLE_OFFSET = 1.75f;

  public float fabMargin;
  public float roundedCornerRadius;
  public float fabDiameter;
  public float horizontalOffset;
  public float cradleVerticalOffset;
  /**
   * -1 means unset, and it selects the single-arc cradle in getEdgePath.
   */
  public float cradleCornerRadius = -1;

  public CradleEdgeTreatment(float fabMargin, float roundedCornerRadius, float cradleVerticalOffset) {
    this.fabMargin = fabMargin;
    this.roundedCornerRadius = roundedCornerRadius;
    setCradleVerticalOffset(cradleVerticalOffset);
    this.horizontalOffset = 0;
  }

  @Override
  public void getEdgePath(
      float length, float center, float interpolation, @NonNull ShapePath shapePath) {
    if (fabDiameter == 0) {
      // If 0, there is no notch, and we should just return a straight edge.
      shapePath.lineTo(length, 0);
      return;
    }
    // For example, fabDiameter 56 with fabMargin 5 gives a cradle diameter of 66 and a radius of
    // 33.
    float fabCradleDiameter = fabDiameter + fabMargin * 2;
    float fabCradleRadius = fabCradleDiameter / 2f;
    float cornerRadius = roundedCornerRadius * interpolation;
    float middle = center + horizontalOffset;

    // At interpolation 1 this is cradleVerticalOffset. At 0.5, with an offset of 0 and a radius of
    // 33, it is 16.5, and at 0 it reaches the full radius.
    float verticalOffset = cradleVerticalOffset * interpolation + ((1 - interpolation) * fabCradleRadius);

    // This check also keeps the square root below non-negative, because an offset larger than the
    // radius would make its argument negative.
    if ((verticalOffset / fabCradleRadius) >= 1.f) {
      // If it's 1 or above, the cradle would escape the bounds, so draw a straight edge instead.
      shapePath.lineTo(length, 0);
      return;
    }

    float cradleCornerRadius1 = cradleCornerRadius * interpolation;
    // An unset (-1) cradle corner radius, or one matching the FAB, draws the cradle as a single arc
    boolean verticalCradle = cradleCornerRadius == -1 || Math.abs(cradleCornerRadius * 2 - fabDiameter) < 0.1f;

    float cradleAngleOffset = verticalCradle ? 0 : CRADLE_ANGLE_OFFSET;
    // In the two-arc case the vertical offset is forced to 0, so the intersections are computed as
    // if the cradle sat centred on the edge.
    verticalOffset = verticalCradle ? verticalOffset : 0;

    // Calculate horizontal offset from center to circle intersection
    float edgeIntersectionHorizontalOffset =
        (float) Math.sqrt(
            (fabCradleRadius + cornerRadius) * (fabCradleRadius + cornerRadius)
                - (verticalOffset + cornerRadius) * (verticalOffset + cornerRadius));

    // Calculate leftmost and rightmost intersection points on line Y = verticalOffset
    float leftIntersectionX = (middle - edgeIntersectionHorizontalOffset);
    // For example, with a radius of 33, a corner radius of 8 and an offset of 0, the horizontal
    // offset is sqrt(41² − 8²) ≈ 40.2, so the intersections sit about 40.2 either side of middle.
    float rightIntersectionX = (middle + edgeIntersectionHorizontalOffset);

    // Calculate the angle of right rounded corner
    float cornerAngle =
        (float) Math.toDegrees(Math.atan(edgeIntersectionHorizontalOffset / (verticalOffset + cornerRadius)));

    // Calculate start angle of cradle arc
    float cradleAngle = QUARTER_TURN_DEGREES - cornerAngle + cradleAngleOffset;

    // A straight segment from the current point to the start of the left rounded corner.
    shapePath.lineTo((leftIntersectionX), 0);

    // The corner arc's box spans y 0 to 2 × cornerRadius. It starts at 270° and sweeps cornerAngle
    // down into the cradle.
    shapePath.addArc(
        leftIntersectionX - cornerRadius,
        0,
        leftIntersectionX + cornerRadius,
        cornerRadius * 2,
        THREE_QUARTER_TURN_DEGREES,
        cornerAngle);
    if (verticalCradle) {
      // Add arc for the cradle
      shapePath.addArc(
              middle - fabCradleRadius,
              -fabCradleRadius - verticalOffset,
              middle + fabCradleRadius,
              fabCradleRadius - verticalOffset,
              HALF_TURN_DEGREES - cradleAngle,
              cradleAngle * 2 - HALF_TURN_DEGREES);
    } else {
      // Add left arc and line to concave corner
      float cornerHorizontalOffset = cradleCornerRadius1 * 2f + fabMargin;
      // This arc covers half the sweep of the single-arc case, ending at the left concave corner.
      shapePath.addArc(
              middle - fabCradleRadius,
              -(cradleCornerRadius1 + fabMargin),
              middle - fabCradleRadius + cornerHorizontalOffset,
              cradleCornerRadius1 + fabMargin,
              HALF_TURN_DEGREES - cradleAngle,
              (cradleAngle * 2 - HALF_TURN_DEGREES) / 2f);

      // Add right arc and line to concave corner
      shapePath.lineTo(
              middle + fabCradleRadius - (fabMargin / 2f + cradleCornerRadius1),
              fabMargin + cradleCornerRadius1);
      // This arc mirrors the left one, starting at 90° and sweeping cradleAngle − 90 back up.
      shapePath.addArc(
              middle + fabCradleRadius - cornerHorizontalOffset,
              -(cradleCornerRadius1 + fabMargin),
              middle + fabCradleRadius,
              cradleCornerRadius1 + fabMargin,
              QUARTER_TURN_DEGREES,
              cradleAngle - QUARTER_TURN_DEGREES);
    }

    // Add right rounded corner
    shapePath.addArc(
        rightIntersectionX - cornerRadius,
        0,
        rightIntersectionX + cornerRadius,
        cornerRadius * 2,
        THREE_QUARTER_TURN_DEGREES - cornerAngle,
        cornerAngle);

    // Finishes the edge at (length, 0) whatever branch was taken.
    shapePath.lineTo(length, 0);
  }

  public void setCradleVerticalOffset(@FloatRange(from = 0) float cradleVerticalOffset) {
    if (cradleVerticalOffset < 0) {
      // Zero is accepted, and only negative values throw.
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  public float getCradleCornerRadius() {
    return cradleCornerRadius;
  }

  public float getFabMargin() {
    return fabMargin;
  }

  public float getRoundedCornerRadius() {
    return roundedCornerRadius;
  }

  @RestrictTo(Scope.LIBRARY_GROUP)
  public float getFabDiameter() {
    return fabDiameter;
  }

  @RestrictTo(Scope.LIBRARY_GROUP)
  public float getHorizontalOffset() {
    return horizontalOffset;
  }

  public void setCradleCornerRadius(float cornerRadius) {
    cradleCornerRadius = cornerRadius;
  }

  public void setFabMargin(float _fabMargin) {
    fabMargin = _fabMargin;
  }

  public void setRoundedCornerRadius(float _roundedCornerRadius) {
    roundedCornerRadius = _roundedCornerRadius;
  }

  @RestrictTo(Scope.LIBRARY_GROUP)
  public void setFabDiameter(float _fabDiameter) {
    // Setting this to 0 makes getEdgePath draw a plain straight edge.
    fabDiameter = _fabDiameter;
  }

  public void setHorizontalOffset(float _horizontalOffset) {
    horizontalOffset = _horizontalOffset;
  }
}
