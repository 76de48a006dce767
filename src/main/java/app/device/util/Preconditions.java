/*
 * Guard methods throw IllegalArgumentException for bad arguments and IllegalStateException for bad
 * state, and return normally when their condition holds. Checks on a RequestData go through
 * CallRouter calls that return either a Boolean or an AbstractWebBridge. activate is the one
 * method that acts after checking, and it runs its check first.
 */
package app.device.util;

import android.text.TextUtils;

import app.device.core.core.core.device.Kind;
import app.webview.request.RequestData;
import app.webview.bridge.messaging.AbstractWebBridge;

import runtime.strings.StringCrypto;
import runtime.calls.CallRouter;

public class Preconditions {
	public static void requireInitialized() {
		// The Boolean from CallRouter is unboxed, so a null result throws NullPointerException
		// instead of the state error.
		if (!(Boolean) CallRouter.obfuscate(273, null, null)) {
			throw new IllegalStateException(StringCrypto.decryptString("546edb8a314d375e3a9464238f4595930656dadad68fa5adbfaaecef14d72f3a9250c5956731f92c1fde4684969adc8c"));
		}
	}

	public static void requireNonNull(Object object, String errorMessage) {
		if (object == null) {
			throw new IllegalArgumentException(errorMessage);
		}
	}

	public static void requireMaxLength(String string, int maxLength, String errorMessage) {
		// string must be non-null, and a length equal to maxLength passes: with maxLength 10, a
		// 10-character string is accepted and an 11-character one is rejected.
		if (string.length() > maxLength) {
			throw new IllegalArgumentException(errorMessage);
		}
	}

	public static void requireNotEmpty(String string, String errorMessage) {
		// TextUtils.isEmpty treats null as empty too, so a null string is rejected here rather
		// than causing a NullPointerException.
		if (TextUtils.isEmpty(string)) {
			throw new IllegalArgumentException(errorMessage);
		}
	}

	public static void requireValidKind(Kind kind) {
		// kind must be non-null because equals is called on it.
		if (kind.equals(Kind.UNKNOWN)) {
			throw new IllegalArgumentException(StringCrypto.decryptString("ff05fe7d85b85229a6077c68d336ea2d8ade95961464f330b3cd7dc50ed6b172"));
		}
	}

	public static void requireNotActive(RequestData events) {
		if ((Boolean) CallRouter.obfuscate(274, events, null)) {
			throw new IllegalStateException(StringCrypto.decryptString("87038521c01a65e74834412864310eddd8342080f05297c66d72a7ff8bddfff4"));
		}
	}

	private static void requireActive(RequestData events) {
		if (!(Boolean) CallRouter.obfuscate(281, events, null)) {
			throw new IllegalStateException(StringCrypto.decryptString("f81a61583a5afff0756a07a1ada58a5a6efd96bcaa2c85a6461aed381df4f207"));
		}
	}

	public static void activate(RequestData events) {
		// The check comes first, so the following CallRouter call only runs when requireActive
		// passes.
		requireActive(events);
		CallRouter.obfuscate(276, null, new Object[]{events});
	}

	public static void requireNoPending(RequestData events) {
		// Throws when the bridge returned for events already holds a pending event. A null bridge
		// would throw NullPointerException instead.
		if (((AbstractWebBridge) CallRouter.obfuscate(277, events, null)).getPendingEvent() != null) {
			throw new IllegalStateException(StringCrypto.decryptString("6136ca75473a644c9fd5344c6b1271e3c8c0455c51e3c8359540c4e944663da94a8c4dcf03c8dbffcab037de6a684ccc"));
		}
	}

	public static void requireEditable(RequestData events) {
		if (!(Boolean) CallRouter.obfuscate(279, events, null)) {
			throw new IllegalStateException(StringCrypto.decryptString("6c1d3636fd80f1a720cb9f89184922258108fd96d75dd67e9c709d1580ad925f089a8659560fbf90b94d077317cc8e574d0caeee4f0b283e21fef98f7094625f"));
		}
	}

	public static void requireNotLocked(RequestData events) {
		// The state error is thrown when the CallRouter call reports true, the reverse of
		// requireEditable and requireEnabled.
		if ((Boolean) CallRouter.obfuscate(275, events, null)) {
			throw new IllegalStateException(StringCrypto.decryptString("60e44bdedfffadfcce1d7652803251405c727c20cd87f1b433861f58ae350d56"));
		}
	}

	public static void requireEnabled(RequestData events) {
		if (!(Boolean) CallRouter.obfuscate(280, events, null)) {
			throw new IllegalStateException(StringCrypto.decryptString("f68b205bb664c578a98d528aee0cae8335334e08539426d7905ceaf7f9dc08696ce8c834106b6aca738c0f6f2a79b1ef9a5dc3c44e65c024ea07084b87218c31"));
		}
	}

	public static void requireNoSecondary(RequestData events) {
		// Same pattern as requireNoPending, but it checks the bridge's main event.
		if (((AbstractWebBridge) CallRouter.obfuscate(278, events, null)).getMainEvent() != null) {
			throw new IllegalStateException(StringCrypto.decryptString("f1624d17db3a8da93d57c583a0f223404ce1a0c4379f030b3ce54234ed472300a5fa3eaf641ba21468b50da060405157"));
		}
	}
}
