/*
 * Holds a group id, its member region indices and two boundary points; equality and hashing depend
 * on the id alone.
 */
package app.scan.geometry;

import common.MapIterator;

public final class RegionGroup {

  public final int[] members;
  public final int grpId;
  public final MapIterator[] bounds;

  public RegionGroup(int groupId, int minX, int maxX, int minY, int[] regions) {
    grpId = groupId;
    members = regions;
    // Both points take minY, one at minX and one at maxX.
    bounds = new MapIterator[] { new MapIterator(minX, (float) minY), new MapIterator(maxX, (float) minY) };
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RegionGroup && grpId == ((RegionGroup) o).grpId;
  }

  @Override
  public int hashCode() {
    return grpId;
  }
}
