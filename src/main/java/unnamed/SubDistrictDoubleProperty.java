package unnamed;

import com.melnevex.garvato.services.database.SubDistrictEntity;

import io.requery.proxy.DoubleProperty;

/**
 * Requery accessor for one double column of SubDistrictEntity; mode picks which field every method
 * below reads or writes.
 */
public final class SubDistrictDoubleProperty implements DoubleProperty {
	// 0 selects the latitude, anything else the longitude
	public final int mode;

	public SubDistrictDoubleProperty(int mode) {
		this.mode = mode;
	}

	/**
	 * A null value leaves the field unchanged rather than clearing it.
	 */
	public final void setValue(SubDistrictEntity subDistrictEntity, Double d) {
		switch (this.mode) {
			case 0:
				if (d != null) {
					subDistrictEntity.latitude = d;
					break;
				} else {
					return;
				}
			default:
				if (d != null) {
					subDistrictEntity.longitude = d;
					break;
				} else {
					return;
				}
		}
	}

	@Override
	public final Object get(Object obj) {
		int i = this.mode;
		switch (i) {
			case 0:
				SubDistrictEntity entity = (SubDistrictEntity) obj;
				switch (i) {
					case 0:
						return entity.latitude;
					default:
						return entity.longitude;
				}
			default:
				SubDistrictEntity entity2 = (SubDistrictEntity) obj;
				switch (i) {
					case 0:
						return entity2.latitude;
					default:
						return entity2.longitude;
				}
		}
	}

	@Override
	public final double getDouble(Object obj) {
		int i = this.mode;
		switch (i) {
			case 0:
				SubDistrictEntity entity = (SubDistrictEntity) obj;
				switch (i) {
					case 0:
						return entity.latitude;
					default:
						return entity.longitude;
				}
			default:
				SubDistrictEntity entity2 = (SubDistrictEntity) obj;
				switch (i) {
					case 0:
						return entity2.latitude;
					default:
						return entity2.longitude;
				}
		}
	}

	@Override
	public final void set(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				// Both branches go through setValue, which dispatches on mode itself; obj2 must be
				// a Double or null.
				setValue((SubDistrictEntity) obj, (Double) obj2);
				return;
			default:
				setValue((SubDistrictEntity) obj, (Double) obj2);
				return;
		}
	}

	@Override
	public final void setDouble(Object obj, double d) {
		int i = this.mode;
		switch (i) {
			case 0:
				SubDistrictEntity entity = (SubDistrictEntity) obj;
				switch (i) {
					case 0:
						entity.latitude = d;
						return;
					default:
						entity.longitude = d;
						return;
				}
			default:
				SubDistrictEntity entity2 = (SubDistrictEntity) obj;
				switch (i) {
					case 0:
						entity2.latitude = d;
						return;
					default:
						entity2.longitude = d;
						return;
				}
		}
	}
}
