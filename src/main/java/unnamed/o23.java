/*
 * Finds the four corners of a region of set points in an am image, where a point counts as set
 * when image.c(x, y) returns true. It starts from a square around a point, by default 10 pixels
 * wide at the image's centre. Each side then grows outwards while any point on it is set, and each
 * corner is then searched along growing diagonals for the first set point. Both constructors
 * reject a start square that does not fit inside the image, and b throws the same exception when
 * growth reaches an edge or a corner is not found.
 */
package unnamed;

public final class o23 {
    public final am a;
    /**
     * b holds image.d and bounds rows, while c holds image.c and bounds columns, in every check
     * below.
     */
    public final int b;
    public final int c;
    /**
     * Start square edges: d and e are its left and right columns, g and f its top and bottom rows.
     */
    public final int d;
    public final int e;
    public final int g;
    public final int f;

    public o23(am image) throws gv1 {
        // The default start is a 10-pixel square at the centre, so halfSize is 5. Example: image.c
        // 100 and image.d 80 give columns 45 to 55 and rows 35 to 45.
        this(image, 10, image.c / 2, image.d / 2);
    }

    public o23(am image, int initSize, int x, int y) throws gv1 {
        this.a = image;
        this.b = image.d;
        this.c = image.c;
        // Odd sizes round down: initSize 9 gives halfSize 4, a span from x - 4 to x + 4.
        int halfSize = initSize / 2;
        this.d = x - halfSize;
        this.e = x + halfSize;
        this.g = y - halfSize;
        this.f = y + halfSize;
        // The right and bottom edges must stay strictly inside the image, and the left and top
        // edges must not be negative.
        if (this.g < 0 || this.d < 0 || this.f >= this.b || this.e >= this.c) {
            throw gv1.a();
        }
    }

    /**
     * Returns true when any point from from to to (inclusive) is set along one line: the row y =
     * fixed when horizontal is true, otherwise the column x = fixed. An empty range, where from >
     * to, gives false.
     */
    public final boolean a(int from, int to, int fixed, boolean horizontal) {
        am image = this.a;
        if (horizontal) {
            while (from <= to) {
                if (image.c(from, fixed)) {
                    return true;
                }
                from++;
            }
            return false;
        }
        while (from <= to) {
            if (image.c(fixed, from)) {
                return true;
            }
            from++;
        }
        return false;
    }

    public final bg2[] b() throws gv1 {
        int left = this.d;
        int right = this.e;
        int up = this.g;
        int down = this.f;
        // sizeExceeded becomes 1 when the search stops at an image edge, and expanded records
        // whether any side moved during the current pass.
        int sizeExceeded = 0;
        int bottomRightStep = 1;
        int foundRight = 0;
        int foundDown = 0;
        int foundLeft = 0;
        int foundUp = 0;
        int expanded = 1;
        int width;
        // 向四周扩展，直到四条边上都没有黑点
        scan: while (true) {
            width = this.c;
            if (expanded == 0) {
                break;
            }
            expanded = 0;
            boolean rightBorderBlack = true;
            // The right side advances while its column has a set point. Before the first such
            // column is found it also steps over empty columns, so the box first reaches the
            // region and then moves past its far edge.
            while ((rightBorderBlack || foundRight == 0) && right < width) {
                rightBorderBlack = a(up, down, right, false);
                if (rightBorderBlack) {
                    right++;
                    foundRight = 1;
                    expanded = 1;
                    continue;
                }
                if (foundRight == 0) {
                    right++;
                }
            }
            // The sides are handled in the order right, bottom, left, top, and reaching the image
            // edge on any of them ends the search with sizeExceeded set.
            if (right < width) {
                boolean bottomBorderBlack = true;
                while (true) {
                    int height = this.b;
                    if (!bottomBorderBlack && foundDown != 0 || down >= height) {
                        if (down >= height) {
                            break;
                        }
                        boolean leftBorderBlack = true;
                        while ((leftBorderBlack || foundLeft == 0) && left >= 0) {
                            leftBorderBlack = a(up, down, left, false);
                            if (leftBorderBlack) {
                                left--;
                                foundLeft = 1;
                                expanded = 1;
                                continue;
                            }
                            if (foundLeft == 0) {
                                left--;
                            }
                        }
                        if (left < 0) {
                            break;
                        }
                        boolean topBorderBlack = true;
                        while ((topBorderBlack || foundUp == 0) && up >= 0) {
                            topBorderBlack = a(left, right, up, true);
                            if (topBorderBlack) {
                                up--;
                                expanded = 1;
                                foundUp = 1;
                                continue;
                            }
                            if (foundUp == 0) {
                                up--;
                            }
                        }
                        if (up < 0) {
                            break;
                        }
                        // A pass in which any side moved repeats all four sides, because a larger
                        // box can expose set points on the other edges. A pass with no movement
                        // leaves through the break at the top with sizeExceeded still 0.
                        continue scan;
                    }
                    bottomBorderBlack = a(left, right, down, true);
                    if (bottomBorderBlack) {
                        down++;
                        foundDown = 1;
                        expanded = 1;
                        continue;
                    }
                    if (foundDown == 0) {
                        down++;
                    }
                }
            }
            sizeExceeded = 1;
            break;
        }
        if (sizeExceeded != 0) {
            throw gv1.a();
        }
        // maxSize bounds every corner search, and each search lengthens its diagonal segment by
        // one pixel per try.
        int maxSize = right - left;
        int bottomLeftStep = 1;
        bg2 bottomLeft = null;
        while (bottomLeft == null && bottomLeftStep < maxSize) {
            // Bottom-left corner: the segment runs from (left, down - step) to (left + step,
            // down). Example: step 3 with left 10 and down 50 tests (10, 47) to (13, 50).
            bottomLeft = c(left, down - bottomLeftStep, left + bottomLeftStep, down);
            bottomLeftStep++;
        }
        if (bottomLeft == null) {
            throw gv1.a();
        }
        int topLeftStep = 1;
        bg2 topLeft = null;
        while (topLeft == null && topLeftStep < maxSize) {
            // Top-left corner: the segment runs from (left, up + step) to (left + step, up).
            topLeft = c(left, up + topLeftStep, left + topLeftStep, up);
            topLeftStep++;
        }
        if (topLeft == null) {
            throw gv1.a();
        }
        int topRightStep = 1;
        bg2 topRight = null;
        while (topRight == null && topRightStep < maxSize) {
            // Top-right corner: the segment runs from (right, up + step) to (right - step, up).
            topRight = c(right, up + topRightStep, right - topRightStep, up);
            topRightStep++;
        }
        if (topRight == null) {
            throw gv1.a();
        }
        bg2 bottomRight = null;
        while (bottomRight == null && bottomRightStep < maxSize) {
            // Bottom-right corner: the segment runs from (right, down - step) to (right - step,
            // down).
            bottomRight = c(right, down - bottomRightStep, right - bottomRightStep, down);
            bottomRightStep++;
        }
        if (bottomRight == null) {
            throw gv1.a();
        }
        float bottomRightX = bottomRight.a;
        float bottomRightY = bottomRight.b;
        float bottomLeftX = bottomLeft.a;
        float bottomLeftY = bottomLeft.b;
        float topRightX = topRight.a;
        float topRightY = topRight.b;
        float topLeftX = topLeft.a;
        float topLeftY = topLeft.b;
        // Each corner moves one pixel on each axis, and the directions depend on whether the
        // bottom-right x is in the left half of the image (below width / 2). Example with width
        // 100: a bottom-right x of 40 takes this branch, while 60 takes the second return.
        if (bottomRightX < width / 2.0F) {
            return new bg2[]{new bg2(topLeftX - 1.0F, topLeftY + 1.0F), new bg2(bottomLeftX + 1.0F, bottomLeftY + 1.0F),
                    new bg2(topRightX - 1.0F, topRightY - 1.0F), new bg2(bottomRightX + 1.0F, bottomRightY - 1.0F)};
        }
        return new bg2[]{new bg2(topLeftX + 1.0F, topLeftY + 1.0F), new bg2(bottomLeftX + 1.0F, bottomLeftY - 1.0F), new bg2(topRightX - 1.0F, topRightY + 1.0F),
                new bg2(bottomRightX - 1.0F, bottomRightY - 1.0F)};
    }

    public final bg2 c(float fromX, float fromY, float toX, float toY) {
        // The number of samples is oy.w applied to oy.h of the two endpoints; when that number is
        // 0 the loop does not run and null is returned. The samples start at the start point and
        // step evenly towards the end point, the end itself excluded. Each sample goes through
        // oy.w before it is tested, and the first set point is returned.
        int distance = oy.w(oy.h(fromX, fromY, toX, toY));
        float steps = distance;
        float stepX = (toX - fromX) / steps;
        float stepY = (toY - fromY) / steps;
        for (int i = 0; i < distance; i++) {
            float index = i;
            int x = oy.w(index * stepX + fromX);
            int y = oy.w(index * stepY + fromY);
            if (this.a.c(x, y)) {
                return new bg2(x, y);
            }
        }
        return null;
    }
}
