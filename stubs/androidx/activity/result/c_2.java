// Stands in for the ad SDK's FullScreenContentCallback: e() the ad was dismissed, g(error) it failed to show.
package androidx.activity.result;

public abstract class c_2 {
    public abstract void d();

    public abstract void e();

    public abstract void g(y1.a_2 adError);

    public abstract void h();

    public abstract void j();
}
