/* Stands in for the IDE host's URLFileSystemListener: a marker that helpers keep; the stand-in fires no events. */
package oracle.ide.net;

public interface URLFileSystemListener
{
}
