/*
 * Fetches coin product catalogs, per-gateway product lists, settings and transfer logs, and
 * submits transfer requests and slip uploads. Most reads build a GET from getApiUrl() plus a fixed
 * path and parse the JSON into one object or a list of a model class. Lookups by id or code go
 * through AppHelpers.fetchObservable with a %s%s format and the pieces as arguments. Writes either
 * post a JSONObject body directly and parse the reply, or hand the body to TaskDispatcher, whose
 * buffered Flowable emits raw Responses.
 */
package com.melnevex.garvato.services.provider;

import androidx.annotation.NonNull;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.portune.model.AisTortuneModel;
import com.melnevex.garvato.flow.portune.model.GatewayProductModel;
import com.melnevex.garvato.flow.portune.model.GeoIpModel;
import com.melnevex.garvato.flow.portune.model.ProductSettingAllModel;
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel;
import com.melnevex.garvato.flow.portune.model.TransferLogModel;
import com.melnevex.garvato.flow.portune.model.TransferProductsModel;
import com.melnevex.garvato.flow.portune.model.TrueMortuneModel;
import com.melnevex.garvato.flow.portune.model.TrueMortuneSettingModel;
import com.melnevex.garvato.flow.portune.model.TrueTortuneModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppHelpers;
import unnamed.CommonHelpers;
import unnamed.TaskDispatcher;

/**
 * Coin products, settings and transfers. Everything except getGeoIp uses the GARVATO base URL.
 */
public class CoinProvider extends BaseProvider {

  public CoinProvider(UserRequest mRequest) {
    super(mRequest);
  }

  @Override
  @NonNull
  public String getApiUrl() {
    // Looked up on each call, so every request uses whatever base URL ApiHelper returns at that
    // moment.
    return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
  }

  public Observable<List<TransferProductsModel>> getCoinProductsTransfer() {
    // String.format with %s%s sets the base URL and the path side by side with nothing between
    // them; the fixed-path reads below follow the same pattern and differ only in path and model.
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/transfer")).build()
        .getObjectListObservable(TransferProductsModel.class);
  }

  public Observable<GeoIpModel> getGeoIp() {
    // A fixed absolute URL replaces getApiUrl() here, but the call still goes through
    // getMRequest().
    return getMRequest().get("https://geoip.api.example/geoip").build()
        .getObjectObservable(GeoIpModel.class);
  }

  public Observable<ProductsInAppModel> getProductInAppById(int productId) {
    AppRequest request = getMRequest();
    // The base URL and the path reach fetchObservable as separate format arguments.
    String path = CommonHelpers.concatWithInt("/coin/products/inapp/", productId);
    return AppHelpers
        .fetchObservable("%s%s", new Object[]{getApiUrl(), path}, request, ProductsInAppModel.class);
  }

  public Observable<ProductSettingAllModel> getProductSettingAll(String location, String gateway) {
    // location is sent as the Country-Code header and gateway as the feature query parameter.
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/settings/all"))
        .addHeaders("Country-Code", location).addQueryParameter("feature", gateway).build()
        .getObjectObservable(ProductSettingAllModel.class);
  }

  /**
   * Five list methods parse GatewayProductModel, and their names do not always match the path
   * segment they read, so check the path string when changing one.
   */
  public Observable<List<GatewayProductModel>> getProducts123() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/123")).build()
        .getObjectListObservable(GatewayProductModel.class);
  }

  public Observable<List<GatewayProductModel>> getProductsAirPor() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/airpay")).build()
        .getObjectListObservable(GatewayProductModel.class);
  }

  public Observable<List<AisTortuneModel>> getProductsAisTortune() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/ais")).build()
        .getObjectListObservable(AisTortuneModel.class);
  }

  public Observable<List<ProductsInAppModel>> getProductsInApp() {
    // includeDescription is sent as the text true, produced by String.valueOf(true).
    return (getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/inapp"))
        .addQueryParameter("includeDescription", String.valueOf(true))).build()
        .getObjectListObservable(ProductsInAppModel.class);
  }

  public Observable<List<GatewayProductModel>> getProductsPorPlus() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/payplus")).build()
        .getObjectListObservable(GatewayProductModel.class);
  }

  public Observable<List<GatewayProductModel>> getProductsQrCode() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/gbprime")).build()
        .getObjectListObservable(GatewayProductModel.class);
  }

  public Observable<List<GatewayProductModel>> getProductsScSp() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/2c2p")).build()
        .getObjectListObservable(GatewayProductModel.class);
  }

  public Observable<List<TrueMortuneModel>> getProductsTrueMortune() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/truemoney")).build()
        .getObjectListObservable(TrueMortuneModel.class);
  }

  public Observable<List<TrueTortuneModel>> getProductsTrueTortune() {
    return getMRequest().get(String.format("%s%s", getApiUrl(), "/coin/products/truemove")).build()
        .getObjectListObservable(TrueTortuneModel.class);
  }

  public Observable<TrueMortuneSettingModel> getTrueMortuneSetting() {
    AppRequest request = getMRequest();
    // The path is fixed, yet it still goes through fetchObservable like the id lookups.
    return AppHelpers.fetchObservable("%s%s",
        new Object[]{getApiUrl(), "/coin/products/truemoney/settings"}, request,
        TrueMortuneSettingModel.class);
  }

  public Observable<TransferLogModel> getUserTransfer(String code) {
    AppRequest request = getMRequest();
    // code is joined to the path as given; nothing in this method encodes it.
    String path = AppHelpers.concatStrings("/coin/transfer/", code);
    return AppHelpers
        .fetchObservable("%s%s", new Object[]{getApiUrl(), path}, request, TransferLogModel.class);
  }

  public Observable<TransferLogModel> postCoinTransferRequest(String productCode, String email, String mobileNumber) {
    JSONObject jsonObject = new JSONObject();
    try {
      // In org.json, put with a null value removes the key, so a null email or mobileNumber leaves
      // that field out of the body.
      jsonObject.put("productCode", productCode);
      jsonObject.put("email", email);
      jsonObject.put("mobileNumber", mobileNumber);
    } catch (JSONException e) {
      // On JSONException the stack trace is printed, and the request is still posted with the keys
      // already put.
      e.printStackTrace();
    }

    // The reply is parsed as TransferLogModel, the same model getUserTransfer returns.
    return getMRequest().post(String.format("%s%s", getApiUrl(), "/coin/transfer/request"))
        .addJSONObjectBody(jsonObject).build().getObjectObservable(TransferLogModel.class);
  }

  public Observable<Response> uploadTransferSlip(String userRole, String slipImageUrl) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("slipImageUrl", slipImageUrl);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // userRole goes to TaskDispatcher as its own argument with the fixed code 13, not into the
    // JSON body, and the stream emits raw Responses.
    return Flowable
        .create(new TaskDispatcher(this, userRole, 13, jsonObject), BackpressureStrategy.BUFFER).toObservable();
  }
}
