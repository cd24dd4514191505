// Stand-in for the NetEase NIM SDK: team invitations and applications (served by NimCloud, which has no teams).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;

public interface TeamService {
    InvocationFuture<Void> acceptInvite(String teamId, String inviter);

    InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason);

    InvocationFuture<Void> passApply(String teamId, String account);

    InvocationFuture<Void> rejectApply(String teamId, String account, String reason);
}
