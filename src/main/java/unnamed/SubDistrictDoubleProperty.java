/*
 * Requery double property that reads and writes one coordinate of a sub-district entity: latitude
 * for mode 0 and longitude for any other mode. Boxed access goes through get and set, primitive
 * access through getDouble and setDouble. All four cast the object argument to SubDistrictEntity,
 * and set passes on to setValue.
 */
package unnamed;

import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.proxy.DoubleProperty;

public final class SubDistrictDoubleProperty implements DoubleProperty {
	// 0 selects the latitude, anything else the longitude
	public final int mode;

	public SubDistrictDoubleProperty(int mode) {
		this.mode = mode;
	}

	/**
	 * A null value leaves the entity unchanged, so the boxed path cannot clear a coordinate.
	 */
	public final void setValue(SubDistrictEntity subDistrictEntity, Double value) {
		switch (this.mode) {
			case 0:
				if (value != null) {
					subDistrictEntity.latitude = value;
					break;
				} else {
					return;
				}
			default:
				if (value != null) {
					subDistrictEntity.longitude = value;
					break;
				} else {
					return;
				}
		}
	}

	@Override
	public final Object get(Object obj) {
		int mode = this.mode;
		switch (mode) {
			case 0:
				SubDistrictEntity entity = (SubDistrictEntity) obj;
				// Both outer branches end in the same mode test, so the field read depends only on
				// mode.
				switch (mode) {
					case 0:
						return entity.latitude;
					default:
						return entity.longitude;
				}
			default:
				SubDistrictEntity entity2 = (SubDistrictEntity) obj;
				switch (mode) {
					case 0:
						return entity2.latitude;
					default:
						return entity2.longitude;
				}
		}
	}

	/**
	 * Primitive counterpart of get that reads the same field for the same mode.
	 */
	@Override
	public final double getDouble(Object obj) {
		int mode = this.mode;
		switch (mode) {
			case 0:
				SubDistrictEntity entity = (SubDistrictEntity) obj;
				switch (mode) {
					case 0:
						return entity.latitude;
					default:
						return entity.longitude;
				}
			default:
				SubDistrictEntity entity2 = (SubDistrictEntity) obj;
				switch (mode) {
					case 0:
						return entity2.latitude;
					default:
						return entity2.longitude;
				}
		}
	}

	@Override
	public final void set(Object entity, Object value) {
		switch (this.mode) {
			case 0:
				// Both branches go through setValue, which dispatches on mode itself; value must be
				// a Double or null.
				setValue((SubDistrictEntity) entity, (Double) value);
				return;
			default:
				setValue((SubDistrictEntity) entity, (Double) value);
				return;
		}
	}

	@Override
	public final void setDouble(Object obj, double value) {
		// Unlike set, this path has no null case and always writes the chosen field.
		int mode = this.mode;
		switch (mode) {
			case 0:
				SubDistrictEntity entity = (SubDistrictEntity) obj;
				switch (mode) {
					case 0:
						entity.latitude = value;
						return;
					default:
						entity.longitude = value;
						return;
				}
			default:
				SubDistrictEntity entity2 = (SubDistrictEntity) obj;
				switch (mode) {
					case 0:
						entity2.latitude = value;
						return;
					default:
						entity2.longitude = value;
						return;
				}
		}
	}
}
