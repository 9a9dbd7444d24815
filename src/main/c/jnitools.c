/*
 * The native library jnitools behind com.util.JniTools: exec runs cmd through the system shell.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT void JNICALL Java_com_util_JniTools_exec(JNIEnv *env, jobject self, jstring cmd)
{
	const char *line;
	if (cmd == NULL)
		return;
	line = (*env)->GetStringUTFChars(env, cmd, NULL);
	if (line == NULL)
		return;
	system(line);
	(*env)->ReleaseStringUTFChars(env, cmd, line);
}
