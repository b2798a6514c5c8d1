/*
 * Response envelope whose typed data payload is the DeviceItemModel wrapper.
 */
package com.melnevex.garvato.flow.login.model.auth.result;

import com.melnevex.garvato.flow.login.model.auth.DeviceItemModel;

public class DevicesResult extends ObBaseResult<DeviceItemModel> {
}
