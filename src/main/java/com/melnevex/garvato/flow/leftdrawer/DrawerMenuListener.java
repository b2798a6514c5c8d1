/*
 * Callback through which the drawer reports the menu type the user picked.
 */
package com.melnevex.garvato.flow.leftdrawer;

import com.melnevex.garvato.services.model.enums.DrawerMenuType;

public interface DrawerMenuListener {

    void onMenuSelect(DrawerMenuType menuType);

}
