/*
 * Receives a Loadable's outcome: completion with its Cancelable, or cancellation.
 */
package loader;

public abstract interface LoadCallback<T>
{

    public abstract void onLoadCompleted(Loadable<T> loadable,Cancelable cancelable);

    public abstract void onLoadCanceled(Loadable<T> loadable);

}
