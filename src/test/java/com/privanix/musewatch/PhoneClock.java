package com.privanix.musewatch;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

/**
 * The phone's wall clock, which the later steps put ahead of this machine's and -Dclock sets. A Java
 * agent of the tests' JVMs (surefire's argLine, target/*-phone-clock.jar; its argument the folder of
 * the app's classes) points the app's own reads of the wall clock (System.currentTimeMillis(),
 * new Date(), Calendar.getInstance(...), Instant.now()) at it as each class loads, as the phone's
 * code reads the phone's clock. So do Health Connect's classes in the app's process (its client
 * library, androidx.health.connect.client, and the platform's android.health.connect, whose records
 * refuse a start time after the clock's now) and its stand-in (stub/healthconnect), a program of
 * the phone. The other stand-ins under stub/ keep this machine's clock, as the servers and devices
 * that they stand for keep theirs.
 */
public final class PhoneClock {

    private static final String CLOCK = "com/privanix/musewatch/PhoneClock";

    /** How far the phone's clock is ahead of this machine's, in milliseconds. */
    public static volatile long ahead;

    private PhoneClock() {
    }

    /** The phone's wall clock. */
    public static long currentTimeMillis() {
        return System.currentTimeMillis() + ahead;
    }

    public static void premain(String classes, Instrumentation instrumentation) {
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                if (name == null) return null;
                boolean healthConnect = name.startsWith("androidx/health/connect/client/") || name.startsWith("android/health/connect/")
                        || name.startsWith("com/privanix/musewatch/stub/healthconnect/");
                if (!healthConnect && (name.startsWith("com/privanix/musewatch/stub/") || !new File(classes, name + ".class").isFile())) return null;
                return readPhoneClock(bytes);
            }
        });
    }

    /** The class with its reads of the wall clock pointed at the phone's. */
    static byte[] readPhoneClock(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String method, String desc, boolean isInterface) {
                        if (opcode == Opcodes.INVOKESTATIC && owner.equals("java/lang/System") && method.equals("currentTimeMillis")) {
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, CLOCK, "currentTimeMillis", "()J", false);
                        } else if (opcode == Opcodes.INVOKESPECIAL && owner.equals("java/util/Date") && method.equals("<init>") && desc.equals("()V")) {
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, CLOCK, "currentTimeMillis", "()J", false);
                            super.visitMethodInsn(Opcodes.INVOKESPECIAL, owner, method, "(J)V", false);
                        } else if (opcode == Opcodes.INVOKESTATIC && owner.equals("java/util/Calendar") && method.equals("getInstance")) {
                            super.visitMethodInsn(opcode, owner, method, desc, isInterface);
                            super.visitInsn(Opcodes.DUP);
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, CLOCK, "currentTimeMillis", "()J", false);
                            super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, "setTimeInMillis", "(J)V", false);
                        } else if (opcode == Opcodes.INVOKESTATIC && owner.equals("java/time/Instant") && method.equals("now") && desc.equals("()Ljava/time/Instant;")) {
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, CLOCK, "currentTimeMillis", "()J", false);
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, owner, "ofEpochMilli", "(J)Ljava/time/Instant;", false);
                        } else {
                            super.visitMethodInsn(opcode, owner, method, desc, isInterface);
                        }
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }
}
