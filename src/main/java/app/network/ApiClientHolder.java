/*
 * Holds one Retrofit instance for the app's API calls, built on first use with certificate
 * pinning, long timeouts and a decrypted base URL. getClient and getOrCreateClient call each
 * other. The build stores the instance through setClient, so the second getClient call finds it
 * set and returns it.
 */
package app.network;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import api.ApiConfig;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ApiClientHolder {
    /**
     * Every caller shares this field; while it is null, the next getClient builds a new client.
     */
    private static Retrofit client;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {

        }

        /**
         * Builds the client on the first call only (getClient calls it while none is stored). Later
         * calls return the stored instance until setClient replaces it.
         */
        public final Retrofit getOrCreateClient() {
            if (client == null) {
                // Connections to the pinned host fail unless the server's certificate chain
                // matches the given SHA-256 pin.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("api.lender.example", "sha256/CMbT4c/Cq6L3EDeDzNsvuIgIJ3xyIB0wOdIEDMBrYeE=").build();
                // 900000 ms is 15 minutes, used for both the read and connect timeouts, and failed
                // connections are retried.
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder().retryOnConnectionFailure(true).certificatePinner(certificatePinner).readTimeout(900000, TimeUnit.MILLISECONDS).connectTimeout(900000, TimeUnit.MILLISECONDS);
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // At Level.NONE the interceptor logs nothing.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                // Retrofit uses the first converter factory that accepts a type, so the scalars
                // factory handles String bodies and Gson, added last, takes everything else.
                setClient(new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(LocationActivity.Companion.getCrypt().decrypt(ApiConfig.Companion.getBaseUrl()))
                        .client(httpClientBuilder.addInterceptor(httpLoggingInterceptor).build()).addConverterFactory(GsonConverterFactory.create()).build());
            }
            return getClient();
        }
    }

    public static final Retrofit getClient() {
        return client != null ? client : Companion.getOrCreateClient();
    }

    public static final void setClient(Retrofit retrofit) {
        client = retrofit;
    }
}
