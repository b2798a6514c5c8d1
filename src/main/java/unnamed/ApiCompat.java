/*
 * Static helpers that call two Android platform APIs: one builds an
 * AccessibilityNodeInfo.TouchDelegateInfo from a map, the other turns on TLS session tickets for a
 * socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat {
  public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map touchDelegates) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(touchDelegates);
  }

  public static void enableSessionTickets(SSLSocket socket) {
    SSLSockets.setUseSessionTickets(socket, true);
  }
}
