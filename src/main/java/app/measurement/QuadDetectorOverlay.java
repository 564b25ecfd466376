/*
 * Holds two untyped fields whose contents depend on the constructor, and each method casts them
 * back. The three pairings are a BitMatrix with a CornerDetector for grid detection, an
 * EventManager with a TriggerUri for reportError, or a stroke Paint with a fill Paint for
 * drawQuadrilateral. Calling a method on an instance built by a different constructor fails with a
 * ClassCastException. detectQuad orders the detector's corners, rotates them, adds a fourth corner
 * and nudges them outward. It then counts black-white transitions along the edges to size a grid,
 * which is perspective-sampled from the image; countTransitions underlies every one of these
 * measurements.
 */
package app.measurement;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.analytics3.AppUtils;
import app.badge.QuadRenderer;
import app.format.ResourceUtils;
import app.geometry.Vec2;
import app.model3.TextHelper;
import com.microblink.blinkid.geometry.Quadrilateral;
import detection.DetectionException;
import detection.Point2;
import detector.CornerDetector;
import imaging.BitMatrix;
import imaging.PerspectiveTransform;

public final class QuadDetectorOverlay implements QuadRenderer {
	/**
	 * The BitMatrix, the TriggerUri or the stroke Paint, set by whichever constructor ran.
	 */
	public final Object primary;
	/**
	 * The CornerDetector, the EventManager or the fill Paint, matching what primary holds.
	 */
	public final Object secondary;
	
	
	/**
	 * Detection constructor: the CornerDetector is built over the same image in which transitions
	 * are later counted.
	 */
	public QuadDetectorOverlay(BitMatrix image) throws DetectionException {
		this.primary = image;
		this.secondary = new CornerDetector(image);
	}
	
	@Override
	public final Paint getPaint() {
		// Returns no paint; drawing uses the two Paint fields directly.
		return null;
	}
	
	public final com.google.android.gms.internal.clearcut.y_2 detectQuad() throws DetectionException {
		Point2[] cornerPoints = ((CornerDetector)secondary).detectCorners();
		
		Point2[] orderedCorners = orderCorners(cornerPoints);
		// Rewrites orderedCorners in place, keeping its order or rotating it by one position.
		normalizeCorners(orderedCorners);

		Point2 fourthCorner = findFourthCorner(orderedCorners);
		// Reached when both fourth-corner candidates fall outside the image.
		if (fourthCorner == null) throw DetectionException.NOT_FOUND;
		
		orderedCorners[3] = fourthCorner;

		// Returns new points; orderedCorners itself keeps the unrefined corners.
		Point2[] correctedCorners = refineCorners(orderedCorners);
		
		Point2 topLeft = correctedCorners[0];
		Point2 bottomLeft = correctedCorners[1];
		Point2 bottomRight = correctedCorners[2];
		Point2 topRight = correctedCorners[3];
		
		// Transitions plus one estimate how many cells lie along an edge; for example, 9 changes
		// give 10.
		int dimensionTop = countTransitions(topLeft, topRight) + 1;
		int dimensionRight = countTransitions(bottomRight, topRight) + 1;

		// Round odd dimensions up to even
		if ((dimensionTop & 0x01) == 1) dimensionTop++;
		if ((dimensionRight & 0x01) == 1) dimensionRight++;

		// Treat nearly square regions as square
		if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
			// Sides within a 7:4 ratio count as square. With 10 and 16, 40 < 112 and 64 < 70, so
			// both become 16. With 10 and 18 the test fails because 72 is not below 70.
			dimensionRight = Math.max(dimensionTop, dimensionRight);
			dimensionTop = dimensionRight;
		}
		
		// The transform maps cell centres, from 0.5 to dimension minus 0.5, onto the four refined
		// corners, so each sampled bit comes from the middle of a grid cell.
		BitMatrix subgrid = ResourceUtils.sampleGrid(((BitMatrix)primary),
				dimensionTop,
				dimensionRight,
				PerspectiveTransform.createQuadTransform(
					0.5f,
					0.5f,
					dimensionTop - 0.5f,
					0.5f,
					dimensionTop - 0.5f,
					dimensionRight - 0.5f,
					0.5f,
					dimensionRight - 0.5f,
					topLeft.x,
					topLeft.y,
					topRight.x,
					topRight.y,
					bottomRight.x,
					bottomRight.y,
					bottomLeft.x,
					bottomLeft.y
				)
		);
		
		// The corners go out in the order refineCorners produced them.
		return new com.google.android.gms.internal.clearcut.y_2(subgrid, new Point2[] {
			topLeft,
			bottomLeft,
			bottomRight,
			topRight
		});
	}
	
	/**
	 * Moves from pointA toward pointB by 1/(stepCount + 1) of the gap. For example, A (0,0), B
	 * (10,0) and stepCount 4 give (2,0); larger counts give smaller nudges.
	 */
	public static Point2 interpolatePoint(Point2 pointA, Point2 pointB, int stepCount) {
		float stepX = (pointB.x - pointA.x) / (stepCount + 1);
		float stepY = (pointB.y - pointA.y) / (stepCount + 1);
		return new Point2(pointA.x + stepX, pointA.y + stepY);
	}
	
	/**
	 * Pushes the point one unit away from the centre on each axis; a coordinate equal to the
	 * centre moves in the positive direction.
	 */
	public static Point2 offsetPoint(Point2 point, float centerX, float centerY) {
		float offsetX;
		float offsetY;
		
		if (point.x < centerX) offsetX = point.x - 1;
		else offsetX = point.x + 1;
		
		if (point.y < centerY) offsetY = point.y - 1;
		else offsetY = point.y + 1;
		
		return new Point2(offsetX, offsetY);
	}
	
	/**
	 * Walks the Bresenham line between the truncated points and counts colour changes in the
	 * image. The end pixel is never sampled, and the first sample equals prevState, so it never
	 * counts. For example, from (0,0) to (4,1) the error starts at -2 and turns positive at x = 2,
	 * so pixels (0,0), (1,0), (2,0) and (3,1) are read.
	 */
	public final int countTransitions(Point2 pointA, Point2 pointB) {
		int x1 = (int)pointA.x;
		int y1 = (int)pointA.y;
		
		int x2 = (int)pointB.x;
		int y2 = (int)pointB.y;
		
		// For steep lines, x and y are swapped so the loop always steps along the longer axis; the
		// get calls swap them back.
		boolean steep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
		
		if (steep) {
			int swapTemp;
			
			swapTemp = x1;
			x1 = y1;
			y1 = swapTemp;
			
			swapTemp = x2;
			x2 = y2;
			y2 = swapTemp;
		}
		
		int deltaX = Math.abs(x2 - x1);
		int deltaY = Math.abs(y2 - y1);
		int error = -deltaX / 2;
		int startY = y1;
		int endY = y2;
		int stepY = (y1 < y2) ? 1 : -1;
		int stepX = (x1 < x2) ? 1 : -1;
		
		int transitionCount = 0;
		boolean prevState = ((BitMatrix)primary).get((steep ? startY : x1), (steep ? x1 : startY));
		
		for (int x = x1; x != x2; x += stepX) {
			boolean currentState = ((BitMatrix)primary).get((steep ? startY : x), (steep ? x : startY));
			
			if (currentState != prevState) {
				transitionCount++;
				prevState = currentState;
			}
			
			error += deltaY;
			
			if (error > 0) {
				// Stops early once y has reached its end row and would otherwise step past it.
				if (startY == endY) {
					break;
				}
				startY += stepY;
				error -= deltaX;
			}
		}
		
		return transitionCount;
	}
	
	/**
	 * Takes two points just inside the bottom edge, one near each end, offset by a fraction set by
	 * the top edge's transition count. It compares their transitions to leftTop and to rightTop. A
	 * smaller left count keeps the order; otherwise, including on ties, the four corners rotate by
	 * one place. Writes into the given array.
	 */
	public final void normalizeCorners(Point2[] corners) {
		Point2 leftTop = corners[0];
		Point2 leftBottom = corners[1];
		Point2 rightBottom = corners[2];
		Point2 rightTop = corners[3];
		
		Point2 interpolatedInwards = interpolatePoint(
			leftBottom, rightBottom, (countTransitions(leftTop, rightTop) + 1) << 2
		);
		
		Point2 interpolatedOutwards = interpolatePoint(
			rightBottom, leftBottom, (countTransitions(leftTop, rightTop) + 1) << 2
		);
		
		if (countTransitions(interpolatedInwards, leftTop) < countTransitions(interpolatedOutwards, rightTop)) {
			corners[0] = leftTop;
			corners[1] = leftBottom;
			corners[2] = rightBottom;
			corners[3] = rightTop;
		} else {
			corners[0] = leftBottom;
			corners[1] = rightBottom;
			corners[2] = rightTop;
			corners[3] = leftTop;
		}
	}
	
	/**
	 * Offsets every corner one unit outward from the centroid, then shifts it toward one
	 * neighbouring offset corner and then toward the other. Each shift is 1/(4d + 1) of the way,
	 * where d is an even-rounded transition estimate. For example, d = 7 rounds to 8, giving 32
	 * steps and a shift of 1/33.
	 */
	public final Point2[] refineCorners(Point2[] corners) {
		Point2 leftTop = corners[0];
		Point2 leftBottom = corners[1];
		Point2 rightBottom = corners[2];
		Point2 rightTop = corners[3];
	
		int mainSize = countTransitions(leftTop, rightTop) + 1;
		int scale = 2;
		int scaledMainSize = mainSize << scale;
		
		Point2 p1 = interpolatePoint(
			leftTop, leftBottom, (countTransitions(rightBottom, rightTop) + 1) << scale
		);
		
		Point2 p2 = interpolatePoint(
			rightBottom, leftBottom, scaledMainSize
		);
		
		int crossScale = countTransitions(p1, rightTop) + 1;
		int reverseScale = countTransitions(p2, rightTop) + 1;

		if ((crossScale & 0x01) == 1) crossScale++;
		if ((reverseScale & 0x01) == 1) reverseScale++;
		
		float centerX = (leftTop.x + leftBottom.x + rightBottom.x + rightTop.x) / 4;
		float centerY = (leftTop.y + leftBottom.y + rightBottom.y + rightTop.y) / 4;
		
		Point2 q0 = offsetPoint(leftTop, centerX, centerY);
		Point2 q1 = offsetPoint(leftBottom, centerX, centerY);
		Point2 q2 = offsetPoint(rightBottom, centerX, centerY);
		Point2 q3 = offsetPoint(rightTop, centerX, centerY);
		
		int scaledReverse = reverseScale << scale;
		
		int scaledCross = crossScale << scale;
		
		Point2 m1 = interpolatePoint(q0, q1, scaledReverse);
		Point2 result1 = interpolatePoint(m1, q3, scaledCross);
		
		Point2 m2 = interpolatePoint(q1, q0, scaledReverse);
		Point2 result2 = interpolatePoint(m2, q2, scaledCross);
		
		Point2 m3 = interpolatePoint(q2, q3, scaledReverse);
		Point2 result3 = interpolatePoint(m3, q1, scaledCross);
		
		Point2 m4 = interpolatePoint(q3, q2, scaledReverse);
		Point2 result4 = interpolatePoint(m4, q0, scaledCross);
		
		return new Point2[] { result1, result2, result3, result4 };
	}
	
	/**
	 * Predicts the missing corner twice from rightTop: once along the leftBottom-to-rightBottom
	 * direction and once along the leftBottom-to-leftTop direction. Each step is divided by a
	 * transition count measured from a pivot point. Returns null when neither candidate is inside
	 * the image, the inside one when only one is, and otherwise the one crossing more transitions,
	 * with ties going to pointB.
	 */
	public final Point2 findFourthCorner(Point2[] corners) {
		Point2 leftTop = corners[0];
		Point2 leftBottom = corners[1];
		Point2 rightBottom = corners[2];
		Point2 rightTop = corners[3];

		int topMainSize = countTransitions(leftTop, rightTop);

		Point2 leftPivot = interpolatePoint(
			leftTop, leftBottom, (countTransitions(leftBottom, rightTop) + 1) << 2
		);
		
		Point2 bottomPivot = interpolatePoint(
			rightBottom, leftBottom, (topMainSize + 1) << 2
		);

		int leftPivotSize = countTransitions(leftPivot, rightTop);
		int bottomPivotSize = countTransitions(bottomPivot, rightTop);

		// Each divisor is one more than a non-negative count, so it is never zero.
		Point2 pointA = new Point2(
			rightTop.x + ((rightBottom.x - leftBottom.x) / (leftPivotSize + 1)),
			rightTop.y + ((rightBottom.y - leftBottom.y) / (leftPivotSize + 1))
		);

		Point2 pointB = new Point2(
			rightTop.x + ((leftTop.x - leftBottom.x) / (bottomPivotSize + 1)),
			rightTop.y + ((leftTop.y - leftBottom.y) / (bottomPivotSize + 1))
		);

		if (!isInside(pointA)) {
			if (isInside(pointB)) {
				return pointB;
			}
			return null;
		} else if (!isInside(pointB)) {
			return pointA;
		}

		// Prefer the candidate crossed by more transitions
		int testA = countTransitions(leftPivot, pointA);
		testA += countTransitions(bottomPivot, pointA);

		int testB = countTransitions(leftPivot, pointB);
		testB += countTransitions(bottomPivot, pointB);
		
		return (testA > testB) ? pointA : pointB;
	}
	
	public final boolean isInside(Point2 point) {
		return point.x >= 0 && point.x < ((BitMatrix)primary).width && point.y > 0 && point.y < ((BitMatrix)primary).height;
	}
	
	/**
	 * Counts transitions on the four sides taken in the cycle 0-1-3-2. It rotates that cycle so
	 * the side with the fewest transitions sits between result[1] and result[2], and on ties the
	 * earlier side wins. For example, if side 1-3 has the fewest, the result is corners 0, 1, 3,
	 * 2.
	 */
	public final Point2[] orderCorners(Point2[] corners) {
		Point2 leftTop = corners[0];
		Point2 leftBottom = corners[1];
		Point2 rightTop = corners[3];
		Point2 rightBottom = corners[2];

		int topSize = countTransitions(leftTop, leftBottom);
		int rightSize = countTransitions(leftBottom, rightTop);
			
		int bottomSize = countTransitions(rightTop, rightBottom);
		int leftSize = countTransitions(rightBottom, leftTop);

		Point2[] result = new Point2[] {
			rightBottom, leftTop, leftBottom, rightTop
		};
		
		int minDimension = topSize;

		// Find minimum from top to right
		if (topSize > rightSize) {
			minDimension = rightSize;

			result[0] = leftTop;
			result[1] = leftBottom;
			result[2] = rightTop;
			result[3] = rightBottom;
		}

		// Find minimum from right to bottom
		if (minDimension > bottomSize) {
			minDimension = bottomSize;

			result[0] = leftBottom;
			result[1] = rightTop;
			result[2] = rightBottom;
			result[3] = leftTop;
		}

		// Find minimum from bottom to left
		if (minDimension > leftSize) {
			result[0] = rightTop;
			result[1] = rightBottom;
			result[2] = leftTop;
			result[3] = leftBottom;
		}

		return result;
	}
	
	/**
	 * Needs the EventManager constructor. Clears uploadInProgress before draining the trigger
	 * queue, then logs the throwable on the error logger.
	 */
	public final void reportError(Throwable throwable) {
		((EventManager)this.secondary).checkState();
		((EventManager)this.secondary).uploadInProgress = false;
		((EventManager)this.secondary).drainTriggerQueue();
		AppLogger logger = ((EventManager)this.secondary).getLogger();
		int flags = AppUtils.getFlagsV();
		logger.errorLogger.logWithValue(
			throwable,
			AppUtils.decryptStringD(
				0x2,
				flags * 0x4 % flags == 0 ? "" :
				TextHelper.decodeTextAt(0x76, 0x17, "")
			)
		);
	}
	
	public QuadDetectorOverlay(EventManager context, TriggerUri targetUri) {
		this.secondary = context;
		this.primary = targetUri;
	}
	
	/**
	 * Drawing constructor: primary becomes a 5-pixel anti-aliased stroke paint and secondary a
	 * fill paint.
	 */
	public QuadDetectorOverlay() {
		this.primary = new Paint();
		this.secondary = new Paint();
	
		((Paint)this.primary).setStrokeWidth(5);
		((Paint)this.primary).setAntiAlias(true);
		((Paint)this.primary).setStyle(android.graphics.Paint.Style.STROKE);
		((Paint)this.secondary).setStyle(android.graphics.Paint.Style.FILL);
	}
	
	@Override
	public final void drawQuadrilateral(Quadrilateral quadrilateral, Canvas canvas) {
		// Nothing is drawn while quadrilateral.f is set.
		if (quadrilateral.f) return;
		Vec2 corner0 = quadrilateral.a;
		Vec2 corner1 = quadrilateral.b;
		Vec2 corner2 = quadrilateral.c;
		Vec2 corner3 = quadrilateral.d;
	
		((Paint)this.primary).setColor(quadrilateral.e);
		((Paint)this.secondary).setColor(quadrilateral.e);
		((Paint)this.secondary).setAlpha(Math.min(Color.alpha(quadrilateral.e), 75));
	
		Path path = new Path();
		path.moveTo(corner0.x, corner0.y);
		path.lineTo(corner1.x, corner1.y);
		// The outline runs a, b, d, c, so a-d and b-c are the diagonals.
		path.lineTo(corner3.x, corner3.y);
		path.lineTo(corner2.x, corner2.y);
		path.close();
	
		// The stroke is drawn before the translucent fill, so the fill lies over the inner half of
		// the outline.
		canvas.drawPath(path, (Paint)this.primary);
		canvas.drawPath(path, (Paint)this.secondary);
	}
	
}
