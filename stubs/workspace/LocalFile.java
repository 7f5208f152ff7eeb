/*
 * Stand-in for the Eclipse workspace, which does not run outside Eclipse: an IFile over a local
 * file, answering only the members that the plug-in and the stand-ins call.
 */
package workspace;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;

public final class LocalFile
{
    public static IFile of(String path)
    {
        final Path file = Paths.get(path).toAbsolutePath();
        final String name = file.getFileName().toString();
        return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
                (proxy, method, args) -> {
                    switch (method.getName())
                    {
                    case "getName":
                        return name;
                    case "getFileExtension":
                        return name.lastIndexOf('.') < 0 ? null : name.substring(name.lastIndexOf('.') + 1);
                    case "getContents":
                        return Files.newInputStream(file);
                    case "exists":
                        return Files.exists(file);
                    case "getType":
                        return IResource.FILE;
                    case "getFullPath":
                        // This is the absolute file-system path, whereas a workspace IFile gives a
                        // path that starts at its project.
                        return new org.eclipse.core.runtime.Path(file.toString());
                    case "toString":
                        return file.toString();
                    case "hashCode":
                        return file.hashCode();
                    case "equals":
                        // Proxies compare by identity, so two proxies for one file differ;
                        // workspace resources are equal when their type and full path match.
                        return proxy == args[0];
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private LocalFile()
    {
    }
}
