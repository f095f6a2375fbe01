// Stand-in for the part of Retrofit's RxJava 1 call adapter (adapter-rxjava 2.6.4) that adapted the app's obfuscated
// Observable type rx.e_2: asks the real RxJavaCallAdapterFactory for the same method typed as rx.Observable and hands
// its Observable on as an e_2.
package rx.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.e_2;

public final class E2CallAdapterFactory extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory delegate;

    private E2CallAdapterFactory(RxJavaCallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    public static E2CallAdapterFactory create() {
        return new E2CallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != e_2.class) {
            return null;
        }
        Type observableType = Observable.class;
        if (returnType instanceof ParameterizedType) {
            final Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
            observableType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return arguments.clone();
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> real =
                (CallAdapter<Object, Observable<Object>>) delegate.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, e_2<Object>>() {
            @Override
            public Type responseType() {
                return real.responseType();
            }

            @Override
            public e_2<Object> adapt(Call<Object> call) {
                final Observable<Object> observable = real.adapt(call);
                return e_2.a((e_2.a_2<Object>) (Subscriber<? super Object> subscriber) -> observable.unsafeSubscribe(subscriber));
            }
        };
    }
}
