package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.portune.fragment.GatewayFragment
import com.melnevex.garvato.flow.portune.fragment.GetGeoIpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * After the remote config fetch, looks up the country by IP; GetGeoIpObserver then loads the
 * gateway settings for that country and the fragment's feature.
 */
class RemoteConfigFetchListener(val remoteConfig: FirebaseRemoteConfig, val fragment: GatewayFragment) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        GarvaToApplication.getInstance().getAppContext().getUserContext().geoIp
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetGeoIpObserver(fragment, fragment.featureName ?: ""))
    }
}
