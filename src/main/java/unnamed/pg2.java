/*
 * w sets radius to interpolation times size. It records a 90-degree arc that starts at 180 degrees
 * inside a square of side twice the radius, adds a matching dl2, and stores the arc's end point in
 * path.b and path.c.
 */
package unnamed;

public final class pg2 extends wr1 {
   @Override
   public final void w(jl2 path, float size, float interpolation) {
      float radius = interpolation * size;
      path.d(radius, 180.0F, 90.0F);
      float diameter = radius * 2.0F;
      fl2 arc = new fl2(0.0F, 0.0F, diameter, diameter);
      arc.f = 180.0F;
      arc.g = 90.0F;
      path.f.add(arc);
      dl2 shadow = new dl2(arc);
      path.a(180.0F);
      path.g.add(shadow);
      path.d = 270.0F;
      // end point of the quarter arc on its bounding oval
      float center = (0.0F + diameter) * 0.5F;
      float halfSize = (diameter - 0.0F) / 2.0F;
      // At 270 degrees cos is about 0 and sin is -1, so for radius 4 the end point is about (4,
      // 0).
      path.b = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
      path.c = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
   }
}
