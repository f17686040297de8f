// j3.c_2 is the obfuscated name of androidx.viewbinding.ViewBinding; this alias lets the bindings that name it
// compile unchanged, and makes them androidx ViewBindings.
package j3;

public interface c_2 extends androidx.viewbinding.ViewBinding {
}
